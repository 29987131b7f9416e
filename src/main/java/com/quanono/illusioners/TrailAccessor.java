/*
 * Lets an owner entity accept trail requests by position and speed; TrailData is a mutable holder
 * for one trail's position, speed, size and time.
 */
package com.quanono.illusioners;

import net.minecraft.class_243;

public interface TrailAccessor {

    class TrailData {

        public TrailData(class_243 pos, int speed, float size, int time) {
            this.pos = pos;
            this.speed = speed;
            this.size = size;
            this.time = time;
        }

        public class_243 pos;
        public int speed;
        public float size;
        public int time;
    }

    void illusioners$addTrail(class_243 pos, int speed);
}
