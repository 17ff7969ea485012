/*
 * Stand-in for the Glance SDK's native library (the SWIG/JNI side behind GlanceLibraryJNI), which can't be had:
 * a generic object (named plain fields, named member objects, a text) for the SDK's structs, see glance_jni.c.
 */
#ifndef GLANCE_JNI_H
#define GLANCE_JNI_H
#include <jni.h>

#define GOBJ_MAX 48

typedef struct GObj {
  char type[48];
  char *str;
  int nfields;
  char *fnames[GOBJ_MAX];
  jlong fvals[GOBJ_MAX];
  int nmembers;
  char *mnames[GOBJ_MAX];
  struct GObj *members[GOBJ_MAX];
} GObj;

GObj *gobj_new(const char *type);
void gobj_free(GObj *o);
jlong gobj_get(GObj *o, const char *name);
void gobj_set(GObj *o, const char *name, jlong value);
jfloat gobj_getf(GObj *o, const char *name);
void gobj_setf(GObj *o, const char *name, jfloat value);
GObj *gobj_member(GObj *o, const char *name);
void gobj_copy(GObj *dst, const GObj *src);

#endif
