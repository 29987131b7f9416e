// Stand-in for Minecraft's SpellcastingIllagerEntity: its spell goals cast when they start.
package net.minecraft;

public abstract class class_1617 extends class_3763 {

    protected class_1617(class_1299<? extends class_1617> type, class_1937 world) { super(type, world); }

    public abstract class class_1620 extends class_1352 {

        @Override
        public void start() { method_7148(); }

        protected abstract void method_7148();
    }
}
