// Stand-in.
package net.minecraftforge.event.server;

/**
 * Carries no server in this stub, unlike Forge's event, which gives the starting server.
 */
public class ServerStartingEvent {
}
