package net.fabricmc.api;

/** Stand-in for Fabric's API: the entrypoint that the loader calls on every side. */
public interface ModInitializer {
    void onInitialize();
}
