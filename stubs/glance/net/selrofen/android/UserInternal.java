package net.selrofen.android;

/*
 * Stand-in for the Glance SDK (net.selrofen.android) class UserInternal, which the SDK's native build
 * generates with SWIG and which the first commit does not hold. Same shape as the SWIG proxies
 * beside it (GlanceSession, DisplayParams): a native address plus calls into GlanceLibraryJNI.
 */
public class UserInternal extends GlanceBase {
  private transient long swigCPtr;


  protected UserInternal(long cPtr, boolean cMemoryOwn) {
    super(GlanceLibraryJNI.UserInternal_SWIGUpcast(cPtr), cMemoryOwn);
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(UserInternal obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GlanceLibraryJNI.delete_UserInternal(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void setGu(long value) {
    GlanceLibraryJNI.UserInternal_gu_set(swigCPtr, this, value);
  }

  public long getGu() {
    return GlanceLibraryJNI.UserInternal_gu_get(swigCPtr, this);
  }

  public void Authenticate() {
    GlanceLibraryJNI.UserInternal_Authenticate__SWIG_0(swigCPtr, this);
  }

  public void Authenticate(String arg0, String arg1) {
    GlanceLibraryJNI.UserInternal_Authenticate__SWIG_1(swigCPtr, this, arg0, arg1);
  }

  public void AuthenticateWithKey(String arg0, String arg1) {
    GlanceLibraryJNI.UserInternal_AuthenticateWithKey__SWIG_0(swigCPtr, this, arg0, arg1);
  }

  public void AuthenticateWithKey(int arg0, String arg1, String arg2) {
    GlanceLibraryJNI.UserInternal_AuthenticateWithKey__SWIG_1(swigCPtr, this, arg0, arg1, arg2);
  }

  public void Logout() {
    GlanceLibraryJNI.UserInternal_Logout(swigCPtr, this);
  }

  public boolean Authenticated() {
    return GlanceLibraryJNI.UserInternal_Authenticated(swigCPtr, this);
  }

  public String GetAccountSetting(String arg0) {
    return GlanceLibraryJNI.UserInternal_GetAccountSetting(swigCPtr, this, arg0);
  }

  public UserInternal() {
    this(GlanceLibraryJNI.new_UserInternal(), true);
  }
}
