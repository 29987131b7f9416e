// Stand-in for Minecraft's IllusionerEntity: casts invisibility, shows mirror copies while invisible and shoots arrows.
package net.minecraft;

public class class_1581 extends class_1617 {

    public boolean showsMirrorCopies;

    public class_1581(class_1299<? extends class_1581> type, class_1937 world) {
        super(type, world);
        field_6201.add(new class_1583());
    }

    @Override
    public void method_5943(class_3218 world, class_1266 difficulty, class_3730 reason, Object entityData) { method_5673(class_1304.field_6173, new class_1799(class_1802.BOW)); }

    @Override
    public void method_6007() {
        super.method_6007();
        showsMirrorCopies = method_5767();
    }

    public void method_7105(class_1309 target, float pull) {
        if (method_37908() instanceof class_3218 world) {
            class_1665 arrow = new class_1665(class_1299.ARROW, world);
            arrow.setOwner(this);
            arrow.method_33574(method_19538());
            class_243 toTarget = target.method_19538().method_1020(method_19538());
            // The arrow aims straight at the target here, without the height offset and
            // difficulty-based spread Minecraft adds.
            class_1676.method_61552(arrow, world, new class_1799(class_1802.ARROW), toTarget.field_1352, toTarget.field_1351, toTarget.field_1350, 1.6f, 14);
        }
    }

    public class class_1583 extends class_1617.class_1620 {

        @Override
        public boolean method_6264() { return !class_1581.this.method_6059(class_1294.INVISIBILITY); }

        @Override
        protected void method_7148() { class_1581.this.method_6092(new class_1293(class_1294.INVISIBILITY, 1200, 0)); }
    }
}
