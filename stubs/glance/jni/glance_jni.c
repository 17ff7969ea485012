/*
 * Stand-in for the Glance SDK's native library (the JNI side of net.selrofen.android.GlanceLibraryJNI), which the
 * first commit does not hold and which can't be had, nor its servers. The plain-data calls (constructors,
 * destructors, field accessors of the SDK's structs) are in glance_fields.c, written by gen.py; this file holds the
 * generic object they work on and the calls with behaviour: strings, settings, events, and the visitor session
 * without a server (init reports EventVisitorInitialized; a session start takes the requested key, or a 5-digit one,
 * and reports EventConnectedToSession with its "sessionkey"; ending it reports EventSessionEnded). Events reach Java
 * through EventHandler.getInstance().handleEvent(EventInternal, listenerId).
 */
#include <stdlib.h>
#include <string.h>
#include <time.h>
#include "glance_jni.h"

#define F(name) Java_net_selrofen_android_GlanceLibraryJNI_##name

/* ---- generic object ---- */

GObj *gobj_new(const char *type) {
  GObj *o = calloc(1, sizeof(GObj));
  strncpy(o->type, type, sizeof(o->type) - 1);
  return o;
}

void gobj_free(GObj *o) {
  int i;
  if (!o) return;
  free(o->str);
  for (i = 0; i < o->nfields; i++) free(o->fnames[i]);
  for (i = 0; i < o->nmembers; i++) { free(o->mnames[i]); gobj_free(o->members[i]); }
  free(o);
}

static int find(char **names, int n, const char *name) {
  int i;
  for (i = 0; i < n; i++) if (strcmp(names[i], name) == 0) return i;
  return -1;
}

jlong gobj_get(GObj *o, const char *name) {
  int i = o ? find(o->fnames, o->nfields, name) : -1;
  return i < 0 ? 0 : o->fvals[i];
}

void gobj_set(GObj *o, const char *name, jlong value) {
  int i;
  if (!o) return;
  i = find(o->fnames, o->nfields, name);
  if (i < 0) {
    if (o->nfields == GOBJ_MAX) return;
    i = o->nfields++;
    o->fnames[i] = strdup(name);
  }
  o->fvals[i] = value;
}

jfloat gobj_getf(GObj *o, const char *name) {
  jlong bits = gobj_get(o, name);
  jfloat f = 0;
  memcpy(&f, &bits, sizeof(f));
  return f;
}

void gobj_setf(GObj *o, const char *name, jfloat value) {
  jlong bits = 0;
  memcpy(&bits, &value, sizeof(value));
  gobj_set(o, name, bits);
}

GObj *gobj_member(GObj *o, const char *name) {
  int i;
  if (!o) return NULL;
  i = find(o->mnames, o->nmembers, name);
  if (i >= 0) return o->members[i];
  if (o->nmembers == GOBJ_MAX) return NULL;
  i = o->nmembers++;
  o->mnames[i] = strdup(name);
  o->members[i] = gobj_new(name);
  return o->members[i];
}

void gobj_copy(GObj *dst, const GObj *src) {
  int i;
  if (!dst || !src || dst == src) return;
  free(dst->str);
  dst->str = src->str ? strdup(src->str) : NULL;
  for (i = 0; i < src->nfields; i++) gobj_set(dst, src->fnames[i], src->fvals[i]);
  for (i = 0; i < src->nmembers; i++) gobj_copy(gobj_member(dst, src->mnames[i]), src->members[i]);
}

static GObj *gstr(const char *s) {
  GObj *o = gobj_new("GlanceString");
  o->str = strdup(s ? s : "");
  return o;
}

static const char *cstr(GObj *o) {
  return o && o->str ? o->str : "";
}

static void set_text(GObj *o, const char *s) {
  free(o->str);
  o->str = strdup(s ? s : "");
}

/* ---- GlanceString ---- */

JNIEXPORT jlong JNICALL F(new_1GlanceString_1_1SWIG_10)(JNIEnv *env, jclass cls) {
  return (jlong) gstr("");
}

JNIEXPORT jlong JNICALL F(new_1GlanceString_1_1SWIG_11)(JNIEnv *env, jclass cls, jlong p, jobject o) {
  return (jlong) gstr(cstr((GObj *) p));
}

JNIEXPORT jlong JNICALL F(new_1GlanceString_1_1SWIG_12)(JNIEnv *env, jclass cls, jstring s) {
  const char *c;
  GObj *o;
  if (!s) return (jlong) gstr("");
  c = (*env)->GetStringUTFChars(env, s, NULL);
  o = gstr(c);
  (*env)->ReleaseStringUTFChars(env, s, c);
  return (jlong) o;
}

JNIEXPORT jlong JNICALL F(GlanceString_1assign)(JNIEnv *env, jclass cls, jlong p, jobject o, jlong q, jobject o2) {
  set_text((GObj *) p, cstr((GObj *) q));
  return p;
}

JNIEXPORT jstring JNICALL F(GlanceString_1toStr)(JNIEnv *env, jclass cls, jlong p, jobject o) {
  return (*env)->NewStringUTF(env, cstr((GObj *) p));
}

/* ---- upcasts: one object serves base and derived proxy ---- */

JNIEXPORT jlong JNICALL F(SettingsInternal_1SWIGUpcast)(JNIEnv *env, jclass cls, jlong p) { return p; }
JNIEXPORT jlong JNICALL F(UserInternal_1SWIGUpcast)(JNIEnv *env, jclass cls, jlong p) { return p; }
JNIEXPORT jlong JNICALL F(GuestSessionInternal_1SWIGUpcast)(JNIEnv *env, jclass cls, jlong p) { return p; }
JNIEXPORT jlong JNICALL F(HostSessionInternal_1SWIGUpcast)(JNIEnv *env, jclass cls, jlong p) { return p; }
JNIEXPORT jlong JNICALL F(GlanceSession_1SWIGUpcast)(JNIEnv *env, jclass cls, jlong p) { return p; }

JNIEXPORT jlong JNICALL F(new_1VisitorInitParams)(JNIEnv *env, jclass cls, jint groupid) {
  GObj *o = gobj_new("VisitorInitParams");
  gobj_set(o, "groupid", groupid);
  gobj_set(o, "screenshare", 1);
  return (jlong) o;
}

/* ---- settings: process-wide, as the SDK keeps them ---- */

static GObj *settings;

static GObj *settings_store(void) {
  if (!settings) settings = gobj_new("Settings");
  return settings;
}

static jstring jstr_or_empty(JNIEnv *env, const char *s) {
  return (*env)->NewStringUTF(env, s ? s : "");
}

JNIEXPORT jstring JNICALL F(SettingsInternal_1Get)(JNIEnv *env, jclass cls, jlong p, jobject o, jstring name) {
  const char *n = (*env)->GetStringUTFChars(env, name, NULL);
  jstring r = jstr_or_empty(env, cstr(gobj_member(settings_store(), n)));
  (*env)->ReleaseStringUTFChars(env, name, n);
  return r;
}

JNIEXPORT void JNICALL F(SettingsInternal_1Set)(JNIEnv *env, jclass cls, jlong p, jobject o, jstring name, jstring value) {
  const char *n = (*env)->GetStringUTFChars(env, name, NULL);
  const char *v = value ? (*env)->GetStringUTFChars(env, value, NULL) : NULL;
  set_text(gobj_member(settings_store(), n), v);
  if (v) (*env)->ReleaseStringUTFChars(env, value, v);
  (*env)->ReleaseStringUTFChars(env, name, n);
}

/* ---- events ---- */

enum { EventNone, EventVisitorInitialized, EventConnectedToSession, EventGuestCountChange, EventSessionEnded };

static char *listener_id;

static void fire(JNIEnv *env, int code, const char *message, const char *key, const char *value) {
  jclass handler, eventClass;
  jmethodID getInstance, handle, ctor;
  jobject h, event;
  GObj *e = gobj_new("EventInternal");
  gobj_set(e, "code", code);
  set_text(gobj_member(e, "message"), message);
  if (key) set_text(gobj_member(e, key), value);
  handler = (*env)->FindClass(env, "net/selrofen/android/EventHandler");
  eventClass = (*env)->FindClass(env, "net/selrofen/android/EventInternal");
  if (!handler || !eventClass) { gobj_free(e); return; }
  getInstance = (*env)->GetStaticMethodID(env, handler, "getInstance", "()Lnet/selrofen/android/EventHandler;");
  handle = (*env)->GetMethodID(env, handler, "handleEvent", "(Lnet/selrofen/android/EventInternal;Ljava/lang/String;)V");
  ctor = (*env)->GetMethodID(env, eventClass, "<init>", "(JZ)V");
  h = (*env)->CallStaticObjectMethod(env, handler, getInstance);
  event = (*env)->NewObject(env, eventClass, ctor, (jlong) e, JNI_TRUE);
  (*env)->CallVoidMethod(env, h, handle, event,
                         listener_id ? (*env)->NewStringUTF(env, listener_id) : NULL);
}

JNIEXPORT jlong JNICALL F(EventInternal_1GetValue)(JNIEnv *env, jclass cls, jlong p, jobject o, jlong name, jobject o2) {
  GObj *e = (GObj *) p;
  const char *n = cstr((GObj *) name);
  return find(e->mnames, e->nmembers, n) < 0 ? 0 : (jlong) gstr(cstr(gobj_member(e, n)));
}

JNIEXPORT jlong JNICALL F(EventInternal_1GetAttribute)(JNIEnv *env, jclass cls, jlong p, jobject o, jint i) {
  GObj *e = (GObj *) p;
  return i >= 0 && i < e->nmembers ? (jlong) gstr(cstr(e->members[i])) : 0;
}

JNIEXPORT jlong JNICALL F(VisitorInternal_1CopyEvent)(JNIEnv *env, jclass cls, jlong p, jobject o) {
  GObj *c = gobj_new("EventInternal");
  gobj_copy(c, (GObj *) p);
  return (jlong) c;
}

/* ---- the visitor session, without a server ---- */

static GObj *visitor;      /* init params */
static GObj *session;      /* the running session's info, NULL when none */

JNIEXPORT void JNICALL F(VisitorInternal_1SetOnEventListenerId)(JNIEnv *env, jclass cls, jstring id) {
  const char *c = (*env)->GetStringUTFChars(env, id, NULL);
  free(listener_id);
  listener_id = strdup(c);
  (*env)->ReleaseStringUTFChars(env, id, c);
}

JNIEXPORT jstring JNICALL F(VisitorInternal_1GetOnEventListenerId)(JNIEnv *env, jclass cls) {
  return listener_id ? (*env)->NewStringUTF(env, listener_id) : NULL;
}

JNIEXPORT void JNICALL F(VisitorInternal_1Init_1_1SWIG_11)(JNIEnv *env, jclass cls, jlong p, jobject o) {
  if (!visitor) visitor = gobj_new("VisitorInitParams");
  gobj_copy(visitor, (GObj *) p);
  fire(env, EventVisitorInitialized, "Visitor initialized", NULL, NULL);
}

JNIEXPORT void JNICALL F(VisitorInternal_1Init_1_1SWIG_10)(JNIEnv *env, jclass cls, jint groupid, jlong a, jobject ao,
                                                          jlong b, jobject bo, jlong c, jobject co, jlong d, jobject dO) {
  if (!visitor) visitor = gobj_new("VisitorInitParams");
  gobj_set(visitor, "groupid", groupid);
  fire(env, EventVisitorInitialized, "Visitor initialized", NULL, NULL);
}

static void start(JNIEnv *env, const char *key) {
  char generated[8];
  if (!key || !*key) {
    srand((unsigned) time(NULL) ^ (unsigned) (size_t) &generated);
    snprintf(generated, sizeof(generated), "%05d", 10000 + rand() % 90000);
    key = generated;
  }
  if (session) gobj_free(session);
  session = gobj_new("SessionInfoInternal");
  set_text(gobj_member(session, "key"), key);
  gobj_set(session, "isConnected", 1);
  gobj_set(session, "isShowing", 1);
  fire(env, EventConnectedToSession, "Connected to session", "sessionkey", key);
}

JNIEXPORT void JNICALL F(VisitorInternal_1StartSession_1_1SWIG_10)(JNIEnv *env, jclass cls, jlong key, jobject o) {
  start(env, cstr((GObj *) key));
}

JNIEXPORT void JNICALL F(VisitorInternal_1StartSession_1_1SWIG_11)(JNIEnv *env, jclass cls) {
  start(env, NULL);
}

JNIEXPORT void JNICALL F(VisitorInternal_1StartSession_1_1SWIG_12)(JNIEnv *env, jclass cls, jlong params, jobject o) {
  start(env, cstr(gobj_member((GObj *) params, "key")));
}

JNIEXPORT void JNICALL F(VisitorInternal_1EndSession)(JNIEnv *env, jclass cls) {
  if (!session) return;
  gobj_free(session);
  session = NULL;
  fire(env, EventSessionEnded, "Session ended", NULL, NULL);
}

JNIEXPORT jlong JNICALL F(VisitorInternal_1GetSessionInfo)(JNIEnv *env, jclass cls) {
  GObj *c = gobj_new("SessionInfoInternal");
  if (session) gobj_copy(c, session);
  return (jlong) c;
}

JNIEXPORT void JNICALL F(VisitorInternal_1Pause)(JNIEnv *env, jclass cls, jboolean pause) {
  if (session) gobj_set(session, "isPaused", pause);
}

JNIEXPORT void JNICALL F(VisitorInternal_1EnableRC)(JNIEnv *env, jclass cls, jboolean enable) {
  if (session) gobj_set(session, "rcEnabled", enable);
}

JNIEXPORT void JNICALL F(VisitorInternal_1Release)(JNIEnv *env, jclass cls) {
  gobj_free(session);
  session = NULL;
}

JNIEXPORT jlong JNICALL F(VisitorInternal_1GetVisitorSetting)(JNIEnv *env, jclass cls, jlong name, jobject o) {
  return (jlong) gstr(cstr(gobj_member(settings_store(), cstr((GObj *) name))));
}

/* one display: the device screen */
JNIEXPORT jint JNICALL F(VisitorInternal_1GetDisplayCount)(JNIEnv *env, jclass cls) { return 1; }
JNIEXPORT jlong JNICALL F(VisitorInternal_1GetDisplayName)(JNIEnv *env, jclass cls, jint i) { return (jlong) gstr("Screen"); }
JNIEXPORT jint JNICALL F(VisitorInternal_1GetDisplayType)(JNIEnv *env, jclass cls, jint i) { return 0; }
JNIEXPORT jint JNICALL F(VisitorInternal_1GetMainMonitor)(JNIEnv *env, jclass cls) { return 0; }
JNIEXPORT void JNICALL F(VisitorInternal_1ChangeDisplay)(JNIEnv *env, jclass cls, jint w, jint h) {}
JNIEXPORT void JNICALL F(VisitorInternal_1IdentifyMonitors)(JNIEnv *env, jclass cls) {}
JNIEXPORT void JNICALL F(VisitorInternal_1ShowDisplay)(JNIEnv *env, jclass cls, jlong p, jobject o) {}
JNIEXPORT void JNICALL F(VisitorInternal_1SetEventHandler)(JNIEnv *env, jclass cls, jlong p) {}
JNIEXPORT void JNICALL F(VisitorInternal_1LeaveChildSession)(JNIEnv *env, jclass cls, jlong p, jobject o) {}
JNIEXPORT void JNICALL F(VisitorInternal_1SetVideoViewerContext)(JNIEnv *env, jclass cls, jlong p, jobject o) {}
