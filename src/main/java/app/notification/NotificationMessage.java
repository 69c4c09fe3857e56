/*
 * Holds one notification's data (a success flag, title, description and optional Milestone), with
 * equals, hashCode and toString built over all four fields. Three constructors fill the same
 * fields. The masked one applies defaults first, the four-argument one stores its arguments as
 * given, and the three-argument one delegates with no milestone.
 */
package app.notification;

import com.ralrotec.ralrotec.entity.Milestone;

import n0.p.b.j;

public final class NotificationMessage {
    public Milestone milestone;
    /**
     * success is final, but title, description and milestone can be reassigned; equals and
     * hashCode read all four, so changing one after the object is stored in a hash set or used as
     * a map key changes its hash.
     */
    public final boolean success;
    public String title;
    public String description;

    // Kotlin default-arguments constructor; the bits of mask pick the default values
    public NotificationMessage(boolean success, String title, String description, Milestone milestone, int mask) {
        // Defaults are applied before the checks below. With mask 3 the object gets success true
        // and title "Download successful", whatever was passed. Description has no default here,
        // so the caller must pass one whatever the mask holds; bit 8 alone clears milestone to
        // null.
        success = (mask & 1) != 0 ? true : success;
        title = (mask & 2) != 0 ? "Download successful" : title;
        int milestoneMask = mask & 8;
        j.e(title, "title");
        j.e(description, "description");
        this.success = success;
        this.title = title;
        this.description = description;
        this.milestone = milestoneMask != 0 ? null : milestone;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationMessage)) {
            return false;
        }
        NotificationMessage notificationMessage = (NotificationMessage) obj;
        return this.success == notificationMessage.success && j.a(this.title, notificationMessage.title) && j.a(this.description, notificationMessage.description) && j.a(this.milestone, notificationMessage.milestone);
    }

    @Override
    public int hashCode() {
        // The flag becomes 1 or 0, and each later field is folded in as hash*31 plus its own hash,
        // with nulls adding 0. For example, success true with the other three null gives
        // ((1*31)*31)*31 = 29791.
        boolean successFlag = this.success;
        if (successFlag) {
            successFlag = true;
        }
        int i = successFlag ? 1 : 0;
        int i2 = i * 31;
        String titleValue = this.title;
        int i3 = 0;
        int hashCode = (i2 + (titleValue != null ? titleValue.hashCode() : 0)) * 31;
        String descriptionValue = this.description;
        int hashCode2 = (hashCode + (descriptionValue != null ? descriptionValue.hashCode() : 0)) * 31;
        Milestone milestoneValue = this.milestone;
        if (milestoneValue != null) {
            i3 = milestoneValue.hashCode();
        }
        return hashCode2 + i3;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("NotificationMessage(success=");
        builder.append(this.success);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", milestone=");
        builder.append(this.milestone);
        builder.append(")");
        return builder.toString();
    }

    public NotificationMessage(boolean success, String title, String description, Milestone milestone) {
        j.e(title, "title");
        j.e(description, "description");
        this.success = success;
        this.title = title;
        this.description = description;
        this.milestone = milestone;
    }

    public NotificationMessage(boolean success, String title, String description) {
        this(success, title, description, null);
    }
}
