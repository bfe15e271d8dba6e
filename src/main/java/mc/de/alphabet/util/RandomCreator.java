package mc.de.alphabet.util;

import java.util.Random;

public final class RandomCreator {
    
    /**
     * Returns min..max inclusive. Needs max >= min, otherwise nextInt throws.
     */
    public static int getRandomInt(int min, int max) {
            Random randomizer = new Random(System.currentTimeMillis());
            return randomizer.nextInt(max - min + 1) + min;
    }
}
