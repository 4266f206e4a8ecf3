/* Stand-in for the Mono for Android runtime, which no registry serves: its JNI part. bind registers
   an n_* method of a wrapper with the trampoline for its JNI signature; each trampoline calls back
   into mono.android.Runtime, which runs the managed handler and gives its answer. */
#include <jni.h>
#include <string.h>

static jclass runtime;
static jmethodID eventZ, eventV, twoEventsFFZ;

static jboolean JNICALL event_z (JNIEnv *env, jobject self, jobject event)
{
	jvalue args[] = { { .l = self }, { .l = event } };
	return (*env)->CallStaticBooleanMethodA (env, runtime, eventZ, args);
}

static void JNICALL event_v (JNIEnv *env, jobject self, jobject event)
{
	jvalue args[] = { { .l = self }, { .l = event } };
	(*env)->CallStaticVoidMethodA (env, runtime, eventV, args);
}

static jboolean JNICALL two_events_ff_z (JNIEnv *env, jobject self, jobject start, jobject end, jfloat x, jfloat y)
{
	jvalue args[] = { { .l = self }, { .l = start }, { .l = end }, { .f = x }, { .f = y } };
	return (*env)->CallStaticBooleanMethodA (env, runtime, twoEventsFFZ, args);
}

static const JNINativeMethod trampolines[] = {
	{ "", "(Landroid/view/MotionEvent;)Z", event_z },
	{ "", "(Landroid/view/MotionEvent;)V", event_v },
	{ "", "(Landroid/view/MotionEvent;Landroid/view/MotionEvent;FF)Z", two_events_ff_z },
};

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass cls, jclass target, jstring name, jstring signature)
{
	if (!runtime) {
		runtime = (*env)->NewGlobalRef (env, cls);
		eventZ = (*env)->GetStaticMethodID (env, cls, "eventZ", "(Ljava/lang/Object;Ljava/lang/Object;)Z");
		eventV = (*env)->GetStaticMethodID (env, cls, "eventV", "(Ljava/lang/Object;Ljava/lang/Object;)V");
		twoEventsFFZ = (*env)->GetStaticMethodID (env, cls, "twoEventsFFZ", "(Ljava/lang/Object;Ljava/lang/Object;Ljava/lang/Object;FF)Z");
	}
	const char *n = (*env)->GetStringUTFChars (env, name, NULL);
	const char *s = (*env)->GetStringUTFChars (env, signature, NULL);
	size_t i, count = sizeof trampolines / sizeof trampolines[0];
	for (i = 0; i < count && strcmp (s, trampolines[i].signature) != 0; i++)
		;
	if (i < count) {
		JNINativeMethod method = { (char *) n, (char *) s, trampolines[i].fnPtr };
		(*env)->RegisterNatives (env, target, &method, 1);
	} else {
		(*env)->ThrowNew (env, (*env)->FindClass (env, "java/lang/UnsupportedOperationException"), s);
	}
	(*env)->ReleaseStringUTFChars (env, signature, s);
	(*env)->ReleaseStringUTFChars (env, name, n);
}
