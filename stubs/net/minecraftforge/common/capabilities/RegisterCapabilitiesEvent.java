// Stand-in for Forge 47: capability registration; nothing here reads what is registered.
package net.minecraftforge.common.capabilities;

public class RegisterCapabilitiesEvent {
	public <T> void register(Class<T> type) {
	}
}
