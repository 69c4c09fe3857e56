package com.ralrotec.ralrotec.enums;

/**
 * The keys of PreferenceStore. Some callers pick the key by ordinal (inlined code), so these
 * positions are fixed: UserMode 3, FirebaseChangeCount 7, ReviewCardObjective 14,
 * FlashcardLayout 17, FlashcardViewType 18, SelectedTTSLocale 20, CommunityFounder 21,
 * BackupReminder 22, HelperOnboardingTopic 30.
 */
public enum Preferences {
    ReviewMode,
    ShowFront,
    Notifications,
    UserMode,
    ChangedUserdata,
    ChangedUserconfig,
    ChangedFlashcards,
    FirebaseChangeCount,
    ChangedMilestones,
    RewardClaimed,
    ResetQuizProgress,
    GmailSignUsernamePending,
    GetFirebaseFromServer,
    GetAnnouncementServer,
    ReviewCardObjective,
    OnboardingSeen,
    OnboardingOn,
    FlashcardLayout,
    FlashcardViewType,
    OnboardingTopic,
    SelectedTTSLocale,
    CommunityFounder,
    BackupReminder,
    OnboardingAddCustom,
    OnboardingAddOrDelete,
    OnboardingCommunity,
    OnboardingQuiz,
    OnboardingPrepareQuiz,
    BackupReminderEnabled,
    UseTTS,
    HelperOnboardingTopic,
    FirebaseAnalytics,
    FirebaseCrashlytics,
    SyncUser
}
