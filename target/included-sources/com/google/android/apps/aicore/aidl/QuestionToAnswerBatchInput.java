package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.common.collect.ImmutableList;
import unnamed.MessageBase;

/** Input for a QuestionToAnswer task */
public class QuestionToAnswerBatchInput extends MessageBase {

  public static final Parcelable.Creator<QuestionToAnswerBatchInput> CREATOR =
      new QuestionToAnswerBatchInputParcelableCreator();

  private final String question;

  private final String memories;

  private final ImmutableList promptValues;

  private final String appendedResult;

  /**
   * The three String parameters share a type, so swapped arguments compile without error; keep
   * this order in step with the creator's call. A null promptValues list stays null instead of
   * becoming an empty list.
   */
  public QuestionToAnswerBatchInput(
      String question,
      String memories,
      List<String> promptValues,
      String appendedResult) {
    this.question = question;
    this.memories = memories;
    this.promptValues = promptValues == null ? null : ImmutableList.copyOf(promptValues);
    this.appendedResult = appendedResult;
  }

  public static QuestionToAnswerBatchInput create(
      String question,
      String memories,
      List<String> promptValues,
      String appendedResult) {
    return new QuestionToAnswerBatchInput(question, memories, promptValues, appendedResult);
  }

  public String getAppendedResult() {
    return appendedResult;
  }

  public String getMemories() {
    return memories;
  }

  /**
   * May return null when no prompt values were given; unlike the batch reply's results, no empty
   * default replaces it.
   */
  public ImmutableList getPromptValues() {
    return promptValues;
  }

  public String getQuestion() {
    return question;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    QuestionToAnswerBatchInputParcelableCreator.writeToParcel(this, parcel, flags);
  }
}
