/*
 * Holds a signed-in user's profile as read from JSON, accepting each name under two different
 * keys, and folds the alternate-key name into the main field once the object is filled. Copying,
 * equality and hashing all work over the same seven fields: email, the two main name fields,
 * terms-acceptance time, id, verification status and uuid. The two alternate name fields are
 * ignored by all three.
 */
package com.elnodor.android.auth.pojos;

import com.elnodor.android.common.gson.PostDeserialize;
import com.elnodor.android.log.Log;
import com.google.gson.annotations.SerializedName;

public class ClimateAuthUser {
    private static final String TAG = ClimateAuthUser.class.getSimpleName();
    private String email;
    /**
     * Filled from the lowercase JSON key; lastNameV2 below takes the camel-case key, and
     * onPostDeserialize copies that value here when this field is missing.
     */
    @SerializedName("lastname")
    private String lastName;
    @SerializedName("lastName")
    private String lastNameV2;

    @SerializedName("tosacceptedat")
    private String tosAcceptedAt;

    /**
     * Same two-key scheme as lastName: the lowercase key lands here and the camel-case key lands
     * in firstNameV2.
     */
    @SerializedName("firstname")
    private String firstName;
    @SerializedName("firstName")
    private String firstNameV2;

    private long id;
    private String emailVerificationStatus;
    private String uuid;

    @Override
    public ClimateAuthUser clone() {
        // The copy leaves lastNameV2 and firstNameV2 null, but equals and hashCode never look at
        // them, so the copy still equals its source.
        ClimateAuthUser newUser = new ClimateAuthUser();
        newUser.setEmail(this.email);
        newUser.setFirstName(this.firstName);
        newUser.setLastName(this.lastName);
        newUser.setTosAcceptedAt(this.tosAcceptedAt);
        newUser.setId(this.id);
        newUser.setEmailVerificationStatus(this.emailVerificationStatus);
        newUser.setUuid(this.uuid);

        return newUser;
    }

    /**
     * Gets email.
     *
     * @return the email
     */
    public String getEmail() {
        return email;
    }

    /**
     * Sets email.
     *
     * @param email the email
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Gets last name.
     *
     * @return the last name
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * Sets last name.
     *
     * @param lastName the last name
     */
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getTosAcceptedAt() {
        return tosAcceptedAt;
    }

    public void setTosAcceptedAt(String tosAcceptedAt) {
        this.tosAcceptedAt = tosAcceptedAt;
    }

    /**
     * Gets first name.
     *
     * @return the first name
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * Sets first name.
     *
     * @param firstName the first name
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getEmailVerificationStatus() {
        return emailVerificationStatus;
    }

    public void setEmailVerificationStatus(String emailVerificationStatus) {
        this.emailVerificationStatus = emailVerificationStatus;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ClimateAuthUser)) return false;

        ClimateAuthUser that = (ClimateAuthUser) other;

        // The primitive id is compared first; each string field then counts as equal when both
        // sides are null or both hold equal text.
        if (id != that.id) return false;
        if (email != null ? !email.equals(that.email) : that.email != null) return false;
        if (firstName != null ? !firstName.equals(that.firstName) : that.firstName != null) return false;
        if (lastName != null ? !lastName.equals(that.lastName) : that.lastName != null) return false;
        if (emailVerificationStatus != null ? !emailVerificationStatus.equals(that.emailVerificationStatus) : that.emailVerificationStatus != null) return false;
        if (uuid != null ? !uuid.equals(that.uuid) : that.uuid != null) return false;
        if (tosAcceptedAt != null ? !tosAcceptedAt.equals(that.tosAcceptedAt) : that.tosAcceptedAt != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds in the same fields that equals compares, multiplying the running value by 31
        // before each addition, so equal objects hash alike; a null field adds 0.
        int hashCode = email != null ? email.hashCode() : 0;
        hashCode = 31 * hashCode + (lastName != null ? lastName.hashCode() : 0);
        hashCode = 31 * hashCode + (tosAcceptedAt != null ? tosAcceptedAt.hashCode() : 0);
        hashCode = 31 * hashCode + (firstName != null ? firstName.hashCode() : 0);
        hashCode = 31 * hashCode + (emailVerificationStatus != null ? emailVerificationStatus.hashCode() : 0);
        hashCode = 31 * hashCode + (uuid != null ? uuid.hashCode() : 0);
        // Mixes both 32-bit halves of the long id into the int; for id 1 this adds (int)(1 ^ 0) =
        // 1.
        hashCode = 31 * hashCode + (int) (id ^ (id >>> 32));
        return hashCode;
    }

    @PostDeserialize
    public void onPostDeserialize() {
        //reassign only if user object was created with firstNameV2/lastNameV2
        if (lastName == null) {
            // Only a null main field is replaced, so when the lowercase key was present its value
            // wins and the V2 value is dropped; when both keys were absent both error lines are
            // logged and lastName stays null.
            if (lastNameV2 == null)
                Log.e(TAG, "lastNameV2 is null");
            Log.e(TAG, "lastNameV1 is null");
            lastName = lastNameV2;
        }

        // Example: JSON {"firstName":"Ana"} leaves firstName null and firstNameV2 "Ana", so only
        // "firstNameV1 is null" is logged and firstName becomes "Ana".
        if (firstName == null) {
            if (firstNameV2 == null)
                Log.e(TAG, "firstNameV2 is null");
            Log.e(TAG, "firstNameV1 is null");
            firstName = firstNameV2;
        }
    }
}
