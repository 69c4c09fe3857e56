/*
 * Value holder for one selectable onboarding topic; equality and hashing cover both the name and
 * the selected flag.
 */
package app.ui.onboarding;

import n0.p.b.j;

/**
 * Модель данных темы в онбординге.
 *
 * @property name - имя темы
 * @property selected - флаг того, выбрана ли тема
 * */
public final class OnboardingTopic {
    public String name;
    /**
     * TopicClickListener flips this in place, so a topic's equals and hashCode results change each
     * time it is tapped.
     */
    public boolean selected;

    public OnboardingTopic(String name, boolean selected) {
        j.e(name, "name");
        this.name = name;
        this.selected = selected;
    }

    public int hashCode() {
        // For example, a name with hash h gives h*31+1 when selected and h*31 when not; a null
        // name counts as 0.
        int hashCode = (name != null ? name.hashCode() : 0) * 31;
        boolean z = selected;
        int i = z ? 1 : 0;
        return hashCode + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OnboardingTopic(name=");
        sb.append(name);
        sb.append(", selected=");
        sb.append(selected);
        sb.append(")");
        return sb.toString();
    }

    public boolean equals(Object other) {
        // The same reference is equal at once. Otherwise the argument must be an OnboardingTopic
        // with an equal name and the same flag.
        if (this != other) {
            if (other instanceof OnboardingTopic) {
                OnboardingTopic onboardingTopic = (OnboardingTopic) other;
                if (j.a(name, onboardingTopic.name)) {
                    if (selected == onboardingTopic.selected) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }
}
