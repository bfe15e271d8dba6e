package mc.de.alphabet;

/**Auto-generated file.
 * Contains information of your environment that is used to
 * build the project, such as the current build type.
 */
public final class BuildConfig
{
    /** Wheter the current build type is debug or not. */
    public static final boolean DEBUG = true;
}
