package net.fabricmc.api;

/** Stand-in for Fabric's API: the entrypoint that the loader calls on the client. */
public interface ClientModInitializer {
    void onInitializeClient();
}
