package mc.de.alphabet.util;

import java.util.Random;

public final class RandomCreator {
    
    /** One generator for all calls, so calls within the same millisecond still differ. */
    private static final Random randomizer = new Random();

    /**
     * Returns min..max inclusive. Needs max >= min, otherwise nextInt throws.
     */
    public static int getRandomInt(int min, int max) {
            return randomizer.nextInt(max - min + 1) + min;
    }
}
