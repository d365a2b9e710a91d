/*
 * A stand-in for the native half of the managed binding's runtime, which no registry serves.
 * JNI tells a native function nothing of the method it is bound to, so each parameter shape
 * that the listener tables use has one function; it boxes the arguments and hands them to
 * mono.android.Runtime.call, which finds the calling n_ method on the stack.
 */
#include <jni.h>
#include <string.h>

static jclass runtime;
static jmethodID call;

static jobject box (JNIEnv *env, const char *type, const char *sig, jvalue value)
{
	jclass boxed = (*env)->FindClass (env, type);
	return (*env)->CallStaticObjectMethodA (env, boxed, (*env)->GetStaticMethodID (env, boxed, "valueOf", sig), &value);
}

static void hand (JNIEnv *env, jobject peer, jsize count, jobject *args)
{
	jobjectArray array = (*env)->NewObjectArray (env, count, (*env)->FindClass (env, "java/lang/Object"), NULL);
	for (jsize i = 0; i < count; i++)
		(*env)->SetObjectArrayElement (env, array, i, args [i]);
	(*env)->CallStaticVoidMethod (env, runtime, call, peer, array);
}

static void shape_L (JNIEnv *env, jobject peer, jobject a)
{
	hand (env, peer, 1, (jobject []) { a });
}

static void shape_LL (JNIEnv *env, jobject peer, jobject a, jobject b)
{
	hand (env, peer, 2, (jobject []) { a, b });
}

static void shape_LLL (JNIEnv *env, jobject peer, jobject a, jobject b, jobject c)
{
	hand (env, peer, 3, (jobject []) { a, b, c });
}

static void shape_LLLL (JNIEnv *env, jobject peer, jobject a, jobject b, jobject c, jobject d)
{
	hand (env, peer, 4, (jobject []) { a, b, c, d });
}

static void shape_LLZ (JNIEnv *env, jobject peer, jobject a, jobject b, jboolean z)
{
	hand (env, peer, 3, (jobject []) { a, b, box (env, "java/lang/Boolean", "(Z)Ljava/lang/Boolean;", (jvalue) { .z = z }) });
}

static void shape_LLII (JNIEnv *env, jobject peer, jobject a, jobject b, jint i, jint j)
{
	hand (env, peer, 4, (jobject []) { a, b,
		box (env, "java/lang/Integer", "(I)Ljava/lang/Integer;", (jvalue) { .i = i }),
		box (env, "java/lang/Integer", "(I)Ljava/lang/Integer;", (jvalue) { .i = j }) });
}

static void shape_LF (JNIEnv *env, jobject peer, jobject a, jfloat f)
{
	hand (env, peer, 2, (jobject []) { a, box (env, "java/lang/Float", "(F)Ljava/lang/Float;", (jvalue) { .f = f }) });
}

static const struct { const char *shape; void *function; } shapes [] = {
	{ "L", shape_L }, { "LL", shape_LL }, { "LLL", shape_LLL }, { "LLLL", shape_LLLL },
	{ "LLZ", shape_LLZ }, { "LLII", shape_LLII }, { "LF", shape_LF },
};

/* Binds one n_ method; false where its signature has no shape here or names no native method. */
JNIEXPORT jboolean JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass self, jclass nativeClass, jstring name, jstring signature)
{
	if (runtime == NULL) {
		runtime = (*env)->NewGlobalRef (env, self);
		call = (*env)->GetStaticMethodID (env, self, "call", "(Ljava/lang/Object;[Ljava/lang/Object;)V");
	}
	const char *sig = (*env)->GetStringUTFChars (env, signature, NULL);
	char shape [64] = "";
	size_t length = 0;
	for (const char *p = sig + 1; *p && *p != ')' && length < sizeof shape - 1; p++) {
		shape [length++] = *p;
		if (*p == 'L' && (p = strchr (p, ';')) == NULL)
			break;
	}
	shape [length] = '\0';
	jboolean bound = JNI_FALSE;
	for (size_t i = 0; i < sizeof shapes / sizeof shapes [0]; i++) {
		if (strcmp (shapes [i].shape, shape) == 0) {
			const char *method = (*env)->GetStringUTFChars (env, name, NULL);
			JNINativeMethod native = { (char *) method, (char *) sig, shapes [i].function };
			// RegisterNatives throws NoSuchMethodError where the class has no such native method.
			bound = (*env)->RegisterNatives (env, nativeClass, &native, 1) == 0;
			(*env)->ExceptionClear (env);
			(*env)->ReleaseStringUTFChars (env, name, method);
			break;
		}
	}
	(*env)->ReleaseStringUTFChars (env, signature, sig);
	return bound;
}
