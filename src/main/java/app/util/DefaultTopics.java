/*
 * Supplies five default onboarding topics, each built with false as its second argument.
 */
package app.util;

import app.ui.onboarding.OnboardingTopic;

import java.util.List;

public final class DefaultTopics {
    /**
     * The ArrayList copy makes this shared static list resizable, so any change reaches every
     * reader.
     */
    public static final List<OnboardingTopic> topics = new java.util.ArrayList<>(java.util.Arrays.asList(new OnboardingTopic[]{
            new OnboardingTopic("Korean", false),
            new OnboardingTopic("Spanish", false),
            new OnboardingTopic("Italian", false),
            new OnboardingTopic("Capital Cities", false),
            new OnboardingTopic("Chemistry", false)
    }));
}
