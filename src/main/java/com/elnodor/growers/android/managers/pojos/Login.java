/*
 * Holds one signed-in user's name, role, numeric id and auth token, set only through the
 * constructor. Equality and hashing cover all four fields, and a null field equals only null.
 */
package com.elnodor.growers.android.managers.pojos;

public class Login extends BaseObject {
    private String name = null;
    private String role = null;
    private Number userId = null;
    private String authToken = null;

    public Login(String name, String role, Number userId, String authToken) {
        this.name = name;
        this.role = role;
        this.userId = userId;
        this.authToken = authToken;
    }

    public String getName() {
        return name;
    }

    public String getRole() {
        return role;
    }

    public Number getUserId() {
        return userId;
    }

    public String getAuthToken() {
        return authToken;
    }

    /**
     * Throws NullPointerException when userId is null; longValue truncates a fractional Number.
     */
    public long getLongUserId() {
        return getUserId().longValue();
    }

    /**
     * userId is compared with Number.equals, which also checks the concrete type, so Logins
     * holding an Integer 5 and a Long 5 are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Login)) return false;

        Login login = (Login) o;

        if (authToken != null ? !authToken.equals(login.authToken) : login.authToken != null)
            return false;
        if (name != null ? !name.equals(login.name) : login.name != null) return false;
        if (role != null ? !role.equals(login.role) : login.role != null) return false;
        if (userId != null ? !userId.equals(login.userId) : login.userId != null) return false;

        return true;
    }

    /**
     * Combines the same four fields in a multiply-by-31 chain, so objects that are equal under
     * equals get equal hashes.
     */
    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (role != null ? role.hashCode() : 0);
        result = 31 * result + (userId != null ? userId.hashCode() : 0);
        result = 31 * result + (authToken != null ? authToken.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Login{" +
                "name='" + name + '\'' +
                ", role='" + role + '\'' +
                ", userId=" + userId +
                ", authToken='" + authToken + '\'' +
                '}';
    }
}
