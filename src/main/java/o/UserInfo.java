package o;

/** The user info of the token user layout's binding; the binding's base reads none of its members. */
public class UserInfo {
}
