package player;

import java.util.HashSet;

/** The player modules in use, as a set and as one comma-separated string. */
public final class LibraryInfo {
    public static final HashSet<String> registeredModules = new HashSet<>();
    public static String modulesString = "";

    public static synchronized void registerModule(String name) {
        if (registeredModules.add(name)) modulesString = modulesString.isEmpty() ? name : modulesString + ", " + name;
    }
}
