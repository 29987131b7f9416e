// Stand-in for Minecraft's RaiderEntity.
package net.minecraft;

public class class_3763 extends class_1308 {

    private boolean ableToJoinRaid;
    private boolean patrolLeader;
    public class_3763(class_1299<? extends class_3763> type, class_1937 world) { super(type, world); }
    public void method_16480(boolean ableToJoinRaid) { this.ableToJoinRaid = ableToJoinRaid; }
    public boolean canJoinRaid() { return ableToJoinRaid; }
    public void method_16217(boolean patrolLeader) { this.patrolLeader = patrolLeader; }
    public boolean isPatrolLeader() { return patrolLeader; }
    public boolean method_16485() { return !patrolLeader; }
}
