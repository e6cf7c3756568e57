// Stand-in for Forge 47: a capability's type.
package net.minecraftforge.common.capabilities;

public abstract class CapabilityToken<T> {
}
