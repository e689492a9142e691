/*
 * Draws random ids until one is neither 1025 nor already handed out. Each returned id is kept in a
 * static list for the life of the process.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Random;

public abstract class UniqueIdGenerator {
    public static final ArrayList usedIds = new ArrayList<>();
    public static final Random random = new Random();

    public static synchronized int generateUniqueId(int maxIdRange) {
        while (true) {
            // 计算每次随机生成的范围
            int minRange = maxIdRange > 20000 ? maxIdRange - 10000 : maxIdRange / 2;
            int uniqueId = random.nextInt(maxIdRange - minRange) + minRange;

            if (uniqueId != 1025 && !usedIds.contains(Integer.valueOf(uniqueId))) {
                // 添加到已用集合
                usedIds.add(Integer.valueOf(uniqueId));
                return uniqueId;
            }
        }
    }
}
