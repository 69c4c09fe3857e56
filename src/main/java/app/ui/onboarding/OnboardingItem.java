/*
 * Value holder for one onboarding card. Equality and hashing cover all four fields, so two cards
 * with the same image resource, texts and last-card flag count as equal.
 */
package app.ui.onboarding;

import n0.p.b.j;

/**
 * Модель данных карточки онбординга.
 *
 * @property image - ресурс с картинкой
 * @property title - заголовок о данной карточке
 * @property description - описание о данной карточке
 * @property lastItem - флаг последней карточки
 * */
public final class OnboardingItem {
    public int image;
    public String title;
    public String description;
    /**
     * Fields are public and mutable, so changing one after an item is placed in a hashed
     * collection changes its hash.
     */
    public boolean lastItem;

    public OnboardingItem(int image, String title, String description, boolean lastItem) {
        j.e(title, "title");
        j.e(description, "description");
        this.image = image;
        this.title = title;
        this.description = description;
        this.lastItem = lastItem;
    }

    public int hashCode() {
        // The hash is a 31-multiplier chain over image, title, description and lastItem, in that
        // order. For example, image 2 with title hash t, description hash d and lastItem true
        // gives ((2*31+t)*31+d)*31+1, wrapping on int overflow. A null text counts as 0.
        int hashCode = ((image * 31) + (title != null ? title.hashCode() : 0)) * 31;
        String str = description;
        return ((hashCode + (str != null ? str.hashCode() : 0)) * 31) + (lastItem ? 1 : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OnboardingItem(image=");
        sb.append(image);
        sb.append(", title=");
        sb.append(title);
        sb.append(", description=");
        sb.append(description);
        sb.append(", lastItem=");
        sb.append(lastItem);
        sb.append(")");
        return sb.toString();
    }

    public boolean equals(Object other) {
        // The same reference returns true at once. A null or a non-OnboardingItem argument returns
        // false.
        if (this != other) {
            if (other instanceof OnboardingItem) {
                OnboardingItem onboardingItem = (OnboardingItem) other;
                if (image == onboardingItem.image && j.a(title, onboardingItem.title) && j.a(description, onboardingItem.description)) {
                    if (lastItem == onboardingItem.lastItem) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }
}
