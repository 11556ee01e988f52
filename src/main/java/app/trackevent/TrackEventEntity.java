package app.trackevent;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import strings.StringDecoder;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

@Entity
public final class TrackEventEntity implements Serializable {

    /**
     * With autoGenerate on a long key, Room treats 0 as unset and assigns a fresh key on insert,
     * so an entity built with rowId 0 gets a new row; the field is final, so the assigned key is
     * not written back into this object.
     */
    @PrimaryKey(autoGenerate = true)
    public final long rowId;

    public final String eventName;
    public final String eventCategory;
    public final String eventLabel;
    /**
     * Boxed so a missing value can be stored as SQL NULL, unlike the primitive key.
     */
    public final Long eventValue;
    public final String eventExtra;

    public TrackEventEntity(long rowId, String eventName, String eventCategory, String eventLabel, Long eventValue, String eventExtra) {
        this.rowId = rowId;
        this.eventName = eventName;
        this.eventCategory = eventCategory;
        this.eventLabel = eventLabel;
        this.eventValue = eventValue;
        this.eventExtra = eventExtra;
    }

    /**
     * Checks the key first and then each text and value field with null-safe equality, so two
     * entities with the same rowId but different content are unequal.
     */
    @Override
    public boolean equals(Object o1) {
        if (this == o1) {
            return true;
        }
        if (!(o1 instanceof TrackEventEntity)) {
            return false;
        }
        TrackEventEntity other = (TrackEventEntity) o1;
        if (rowId != other.rowId) {
            return false;
        }
        if (!Intrinsics.areEqual(eventName, other.eventName)) {
            return false;
        }
        if (!Intrinsics.areEqual(eventCategory, other.eventCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(eventLabel, other.eventLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(eventValue, other.eventValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(eventExtra, other.eventExtra)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long rowId = this.rowId;
        String eventName = this.eventName;
        // Folds the 64-bit key into an int by XOR of its halves, then combines each field with
        // multiplier 31, with nulls counting as 0. Example: rowId 1 with all other fields null
        // steps through 1, 31, 961, 29791, 923521 and returns 28629151.
        int i = ((int) (rowId ^ rowId >>> 32) * 31 + (eventName == null ? 0 : eventName.hashCode())) * 31;
        String eventCategory = this.eventCategory;
        int i1 = (i + (eventCategory == null ? 0 : eventCategory.hashCode())) * 31;
        String eventLabel = this.eventLabel;
        int i2 = (i1 + (eventLabel == null ? 0 : eventLabel.hashCode())) * 31;
        Long eventValue = this.eventValue;
        int i3 = (i2 + (eventValue == null ? 0 : eventValue.hashCode())) * 31;
        String eventExtra = this.eventExtra;
        return i3 + (eventExtra != null ? eventExtra.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Labels come from StringDecoder; the field values are appended with empty separators, and
        // the text closes with ')'.
        builder.append(StringDecoder.decode(""));
        builder.append(rowId);
        builder.append(StringDecoder.decode(""));
        builder.append(eventName).append("");
        builder.append(eventCategory).append("");
        builder.append(eventLabel).append("");
        return builder.append(eventValue).append(StringDecoder.decode("")).append((Object) eventExtra).append(')').toString();
    }

}
