/*
 * Stand-in for the native notification classifier library "nas_native" (the engine itself is not
 * part of this project). It implements the natives JniWrapperImpl calls with a plain keyword
 * model: a model handle is loaded from a model file, and each call scores the input text against
 * the rules of that file, so the scores come from the text and the file, never from constants.
 *
 * Model file: UTF-8 text, one entry per line, '#' starts a comment line.
 *   label <name>                    declares the next output category; the order of the label
 *                                   lines is the order of the scores returned
 *   bias <name> <weight>            a score the category starts with
 *   rule <name> <weight> <phrase>   adds the weight to the category for every occurrence of the
 *                                   phrase in the text (ASCII letters compared case-insensitively)
 * The scores are turned into probabilities with a softmax, so they are positive and sum to 1.
 * The CPU, TPU and PQRNN entry points all use this model; the TPU tokenizer file is not read.
 */
#include <jni.h>
#include <math.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define MAX_LABELS 32
#define MAX_NAME 64

typedef struct {
  int label;
  float weight;
  char *phrase; /* lower-cased */
} Rule;

typedef struct {
  int label_count;
  char labels[MAX_LABELS][MAX_NAME];
  float bias[MAX_LABELS];
  Rule *rules;
  int rule_count;
} Model;

static void lower_ascii(char *s) {
  for (; *s; s++) {
    if (*s >= 'A' && *s <= 'Z') *s = (char)(*s - 'A' + 'a');
  }
}

static char *trim(char *s) {
  while (*s == ' ' || *s == '\t') s++;
  size_t n = strlen(s);
  while (n > 0 && (s[n - 1] == '\n' || s[n - 1] == '\r' || s[n - 1] == ' ' || s[n - 1] == '\t')) {
    s[--n] = '\0';
  }
  return s;
}

static int find_label(const Model *m, const char *name) {
  for (int i = 0; i < m->label_count; i++) {
    if (strcmp(m->labels[i], name) == 0) return i;
  }
  return -1;
}

static void free_model(Model *m) {
  if (m == NULL) return;
  for (int i = 0; i < m->rule_count; i++) free(m->rules[i].phrase);
  free(m->rules);
  free(m);
}

/* Reads a model file; NULL when it cannot be read or declares no label. */
static Model *load_model(const char *path) {
  FILE *f = fopen(path, "r");
  if (f == NULL) return NULL;
  Model *m = calloc(1, sizeof(Model));
  int capacity = 0;
  char line[1024];
  while (m != NULL && fgets(line, sizeof line, f) != NULL) {
    char *p = trim(line);
    if (*p == '\0' || *p == '#') continue;
    char name[MAX_NAME];
    float weight;
    int used = 0;
    if (strncmp(p, "label ", 6) == 0) {
      if (m->label_count < MAX_LABELS && sscanf(p + 6, "%63s", name) == 1) {
        strcpy(m->labels[m->label_count++], name);
      }
    } else if (strncmp(p, "bias ", 5) == 0) {
      if (sscanf(p + 5, "%63s %f", name, &weight) == 2) {
        int label = find_label(m, name);
        if (label >= 0) m->bias[label] = weight;
      }
    } else if (strncmp(p, "rule ", 5) == 0) {
      if (sscanf(p + 5, "%63s %f %n", name, &weight, &used) == 2 && used > 0) {
        int label = find_label(m, name);
        char *phrase = trim(p + 5 + used);
        if (label >= 0 && *phrase != '\0') {
          if (m->rule_count == capacity) {
            capacity = capacity == 0 ? 16 : capacity * 2;
            Rule *rules = realloc(m->rules, capacity * sizeof(Rule));
            if (rules == NULL) break;
            m->rules = rules;
          }
          Rule *r = &m->rules[m->rule_count++];
          r->label = label;
          r->weight = weight;
          r->phrase = strdup(phrase);
          lower_ascii(r->phrase);
        }
      }
    }
  }
  fclose(f);
  if (m != NULL && m->label_count == 0) {
    free_model(m);
    return NULL;
  }
  return m;
}

static jlong load_from_jstring(JNIEnv *env, jstring path) {
  if (path == NULL) return 0;
  const char *p = (*env)->GetStringUTFChars(env, path, NULL);
  if (p == NULL) return 0;
  Model *m = load_model(p);
  (*env)->ReleaseStringUTFChars(env, path, p);
  return (jlong)(intptr_t)m;
}

/* Scores the text with the model of the handle; an empty array for a 0 handle. */
static jfloatArray classify(JNIEnv *env, jlong handle, jstring text) {
  Model *m = (Model *)(intptr_t)handle;
  if (m == NULL) return (*env)->NewFloatArray(env, 0);
  const char *utf = text == NULL ? "" : (*env)->GetStringUTFChars(env, text, NULL);
  char *lowered = strdup(utf == NULL ? "" : utf);
  if (text != NULL && utf != NULL) (*env)->ReleaseStringUTFChars(env, text, utf);
  if (lowered == NULL) return NULL;
  lower_ascii(lowered);

  float scores[MAX_LABELS];
  for (int i = 0; i < m->label_count; i++) scores[i] = m->bias[i];
  for (int r = 0; r < m->rule_count; r++) {
    const Rule *rule = &m->rules[r];
    size_t len = strlen(rule->phrase);
    for (const char *at = strstr(lowered, rule->phrase); at != NULL; at = strstr(at + len, rule->phrase)) {
      scores[rule->label] += rule->weight;
    }
  }
  free(lowered);

  float max = scores[0];
  for (int i = 1; i < m->label_count; i++) {
    if (scores[i] > max) max = scores[i];
  }
  float sum = 0.0f;
  for (int i = 0; i < m->label_count; i++) {
    scores[i] = expf(scores[i] - max);
    sum += scores[i];
  }
  for (int i = 0; i < m->label_count; i++) scores[i] /= sum;

  jfloatArray result = (*env)->NewFloatArray(env, m->label_count);
  if (result != NULL) (*env)->SetFloatArrayRegion(env, result, 0, m->label_count, scores);
  return result;
}

#define JNI_FN(name) \
  Java_com_google_android_apps_miphone_nas_intelligence_smartnotification_organizer_classification_inference_impl_JniWrapperImpl_##name

JNIEXPORT jboolean JNICALL JNI_FN(nativeOnLoad)(JNIEnv *env, jobject self) {
  return JNI_TRUE;
}

JNIEXPORT jlong JNICALL JNI_FN(loadModelNative)(JNIEnv *env, jobject self, jstring path) {
  return load_from_jstring(env, path);
}

JNIEXPORT jfloatArray JNICALL JNI_FN(getClassificationsNative)(JNIEnv *env, jobject self,
                                                               jlong handle, jstring text) {
  return classify(env, handle, text);
}

JNIEXPORT void JNICALL JNI_FN(closeNative)(JNIEnv *env, jobject self, jlong handle) {
  free_model((Model *)(intptr_t)handle);
}

JNIEXPORT jlong JNICALL JNI_FN(initTpuModelNative)(JNIEnv *env, jobject self, jstring tokenizer,
                                                   jstring model) {
  return load_from_jstring(env, model);
}

JNIEXPORT jfloatArray JNICALL JNI_FN(runInferenceOnTpuModelNative)(JNIEnv *env, jobject self,
                                                                   jlong handle, jstring text) {
  return classify(env, handle, text);
}

JNIEXPORT void JNICALL JNI_FN(deleteTpuBertClassifierModelRunnerNative)(JNIEnv *env, jobject self,
                                                                        jlong handle) {
  free_model((Model *)(intptr_t)handle);
}

JNIEXPORT jlong JNICALL JNI_FN(initPqrnnModelNative)(JNIEnv *env, jobject self, jstring model) {
  return load_from_jstring(env, model);
}

JNIEXPORT jfloatArray JNICALL JNI_FN(runInferenceOnPqrnnModelNative)(JNIEnv *env, jobject self,
                                                                     jlong handle, jstring text) {
  return classify(env, handle, text);
}

JNIEXPORT void JNICALL JNI_FN(deletePqrnnClassifierModelRunnerNative)(JNIEnv *env, jobject self,
                                                                      jlong handle) {
  free_model((Model *)(intptr_t)handle);
}
