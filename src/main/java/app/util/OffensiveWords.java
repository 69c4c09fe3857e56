package app.util;

import java.util.Arrays;
import java.util.List;

// The words a new username is checked against at registration (the same list as BlockedUsernames)
public final class OffensiveWords {
    public static final List<String> list = Arrays.asList(BlockedUsernames.words);
}
