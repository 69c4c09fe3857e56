package app.util;

// Usernames that are refused (UsernameValidationClickListener): reserved names and slurs
public final class BlockedUsernames {
    public static final String[] words = {"admin", "administrator", "moderator", "ralrotec", "support",
            "fuck", "shit", "bitch", "asshole", "bastard", "cunt", "dick", "nigger", "faggot", "whore", "slut"};
}
