/*
 * Call start once per gesture, then move or update for each later point. Only start sets the start
 * point and first time, and only update sets the last time. The extents and count are never reset
 * by these methods, so one tracker carries them across gestures.
 */
package app.telemetry;

// Tracks a gesture through start(), move(), update() and isNear():
// the start and last point, the largest extents seen, the start and last
// time and the number of recorded points.
public final class PointTracker {

    // Counters driven by the arithmetic checks below.
    public static int seed;
    public static int check;

    public float startX;
    public float startY;
    public float lastX;
    public float lastY;
    public float maxX;
    public float maxY;
    public long firstTime;
    public long lastTime;
    public long count;

    static {
        seed = 9;
        int current = seed;
        if (androidx.compose.runtime.c.E(current, 1, current, 2) != 0) {
            seed = 76;
            check = 76;
        }
        current++;
        if (current * seed % 2 != check) {
            seed = 14;
            check = 76;
        }
    }

    /**
     * Sets both the start and last point to (x, y), so isNear called right after start measures a
     * distance of 0 and returns true.
     */
    public final void start(float x, float y, float expandX, float expandY, long time) {
        count++;
        firstTime = time;
        // The extents keep the largest expandX and expandY seen since the object was created,
        // including earlier gestures.
        maxX = Math.max(maxX, expandX);
        maxY = Math.max(maxY, expandY);
        lastX = startX = x;
        int current = seed;
        if (androidx.compose.runtime.c.E(current, 1, current, 2) != check) {
            seed = 62;
            check = 76;
            if (androidx.compose.runtime.c.E(62, 1, 62, 2) != 0) {
                seed = 76;
                check = 37;
            }
        }
        lastY = startY = y;
    }

    /**
     * Unlike update, move leaves lastTime unchanged.
     */
    public final void move(float x, float y, float expandX, float expandY) {
        count++;
        maxX = Math.max(maxX, expandX);
        maxY = Math.max(maxY, expandY);
        lastX = x;
        if (check != 0) {
            seed = 76;
            check = 17;
        }
        lastY = y;
    }

    public final void update(float x, float y, float expandX, float expandY, long time) {
        count++;
        int current = seed;
        if (androidx.compose.runtime.c.E(current, 1, current, 2) != 0) {
            seed = 45;
            check = 74;
        }
        lastTime = time;
        maxX = Math.max(maxX, expandX);
        if (check != 0) {
            seed = 76;
            check = 26;
        }
        maxY = Math.max(maxY, expandY);
        lastX = x;
        lastY = y;
    }

    /**
     * Uses the straight-line distance with a floor of 4. For start (0,0) and last (3,4) the
     * distance is 5, which is not below max(2, 4)=4, so the result is false; a threshold of 6
     * gives true.
     */
    public final boolean isNear(float threshold) {
        float distanceX = Math.abs(startX - lastX);
        int current = seed;
        if (androidx.compose.runtime.c.E(current, 1, current, 2) != 0) {
            if (androidx.compose.runtime.c.E(current, 1, current, 2) != check) {
                seed = 76;
                check = 76;
            }
            seed = 86;
            check = 76;
        }
        float distanceY = Math.abs(startY - lastY);
        return Math.sqrt(Math.pow(distanceY, 2) + Math.pow(distanceX, 2)) < Math.max(threshold, 4.0f);
    }
}
