// Stand-in for Minecraft's ItemGroup (not the real class): a creative tab, and the stacks its entry collector adds.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    private final class_1761.class_7915 row;
    private final int column;
    private final class_2561 displayName;
    private final Supplier<class_1799> iconSupplier;
    private final class_1761.class_7914 entryCollector;
    private List<class_1799> displayStacks = List.of();

    private class_1761(class_1761.class_7915 row, int column, class_2561 displayName, Supplier<class_1799> iconSupplier, class_1761.class_7914 entryCollector) {
        this.row = row;
        this.column = column;
        this.displayName = displayName;
        this.iconSupplier = iconSupplier;
        this.entryCollector = entryCollector;
    }

    public static class_1761.class_7913 method_47307(class_1761.class_7915 row, int column) {
        return new class_1761.class_7913(row, column);
    }

    /** Runs the entry collector and keeps the stacks it adds, in order. */
    public void method_47306(class_1761.class_8128 displayContext) {
        List<class_1799> stacks = new ArrayList<>();
        // Each added item becomes a stack of one, and only display stacks are kept; the game's
        // collector also fills the search-tab stacks and throws when the same stack is added
        // twice.
        this.entryCollector.accept(displayContext, item -> stacks.add(new class_1799(item)));
        this.displayStacks = List.copyOf(stacks);
    }

    /** The stacks of the last entry update (none before the first). */
    public Collection<class_1799> method_47313() {
        return this.displayStacks;
    }

    /** The rows of the creative inventory. */
    public enum class_7915 {
        /** Top. */
        field_41049
    }

    /** What the tab's entries are collected for; the project's collectors read nothing from it. */
    public static final class class_8128 {
    }

    /** Takes the entries the collector adds. */
    public interface class_7704 {
        void method_45421(class_1935 item);
    }

    /** Adds a tab's entries. */
    @FunctionalInterface
    public interface class_7914 {
        void accept(class_1761.class_8128 displayContext, class_1761.class_7704 entries);
    }

    /** Collects a tab's parts, then builds it. */
    public static class class_7913 {
        private final class_1761.class_7915 row;
        private final int column;
        private class_2561 displayName;
        private Supplier<class_1799> iconSupplier;
        private class_1761.class_7914 entryCollector;

        private class_7913(class_1761.class_7915 row, int column) {
            this.row = row;
            this.column = column;
        }

        public class_7913 method_47321(class_2561 displayName) {
            this.displayName = displayName;
            return this;
        }

        public class_7913 method_47320(Supplier<class_1799> iconSupplier) {
            this.iconSupplier = iconSupplier;
            return this;
        }

        public class_7913 method_47317(class_1761.class_7914 entryCollector) {
            this.entryCollector = entryCollector;
            return this;
        }

        /**
         * Parts that are not set stay null here, while the game's builder starts with an empty
         * name, an empty icon and a collector that adds nothing.
         */
        public class_1761 method_47324() {
            return new class_1761(this.row, this.column, this.displayName, this.iconSupplier, this.entryCollector);
        }
    }
}
