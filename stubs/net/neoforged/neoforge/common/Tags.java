// Stand-in for NeoForge.
package net.neoforged.neoforge.common;

public class Tags {
    public static class Blocks {
        /**
         * A plain string here, not a TagKey.
         */
        public static final String ORES = "c:ores";
    }
}
