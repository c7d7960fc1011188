// Stand-in: an Optional stands for each registered attribute.
package dev.shadowsoffire.attributeslib.api;

import java.util.Optional;

public class ALObjects {
	public static class Attributes {
		public static final Optional<String> ARMOR_SHRED = Optional.of("attributeslib:armor_shred");
		public static final Optional<String> ARMOR_PIERCE = Optional.of("attributeslib:armor_pierce");
	}
}
