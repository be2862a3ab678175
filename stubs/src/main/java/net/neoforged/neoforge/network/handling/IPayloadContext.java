// Stand-in for NeoForge: what a payload handler is told about where the payload came from.
package net.neoforged.neoforge.network.handling;

public interface IPayloadContext {}
