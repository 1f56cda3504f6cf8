/*
 * Hosts a whole survey. From the question list in its arguments, it adds one child question
 * fragment per question, chosen by question type, into a single container, and keeps the children
 * in display order. invalidQuestions and allAnswers walk that list and ask each child for isValid
 * and answerValues. Both calls therefore need onCreateView to have run and the children to have
 * built their views.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.walkToRun.dynamicSurvey;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.healthWellness.walkToRun.SurveyAnswer;
import com.bradanix.myblue.mobile.android.activities.healthWellness.walkToRun.SurveyQuestion;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The fragment for showing the dynamic questions
 */
public class SurveyFragment extends Fragment {

    /**
     * The list is cast to Serializable, so it must itself be serializable, as an ArrayList is, or
     * a ClassCastException is thrown. onCreate reads the list back.
     */
    public static SurveyFragment newInstance(List<SurveyQuestion> questions) {
        SurveyFragment surveyFragment = new SurveyFragment();
        Bundle args = new Bundle(1);
        args.putSerializable(EXTRA_QUESTIONS, (Serializable) questions);
        surveyFragment.setArguments(args);
        return surveyFragment;
    }

    private static final String EXTRA_QUESTIONS = "questions";
    /**
     * Null until onCreate reads the arguments; onCreateView iterates over it.
     */
    protected List<SurveyQuestion> questions;
    private ArrayList<QuestionFragment> questionFragments;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        questions = (List<SurveyQuestion>) getArguments().getSerializable(EXTRA_QUESTIONS);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Rebuilt on every onCreateView, so validation and answers only see the fragments shown
        // in the current view.
        questionFragments = new ArrayList<>();
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.ds_survey_container, container, false);

        // Question fragments still held by the child manager are reattached to the new view.
        if (!getChildFragmentManager().getFragments().isEmpty()) {
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                if (fragment instanceof QuestionFragment) {
                    questionFragments.add((QuestionFragment) fragment);
                }
            }
            return root;
        }

        // All children go into one transaction with the inflated root as their container, so they
        // stack in question order. commit schedules the transaction rather than running it at
        // once.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        for (SurveyQuestion question: questions) {
            QuestionFragment questionFragment = fragmentFromQuestion(question);
            transaction.add(root.getId(), questionFragment);
            questionFragments.add(questionFragment);
        }


        transaction.commit();
        return root;
    }

    /**
     * Collects the questions whose fragment reports invalid, in display order; the list is empty
     * when every child passes.
     */
    public List<SurveyQuestion> invalidQuestions() {
        List<SurveyQuestion> invalid = new ArrayList<>();
        for (int i = 0; i < questionFragments.size(); i++) {
            QuestionFragment questionFragment = questionFragments.get(i);
            if (!questionFragment.isValid()) {
                invalid.add(questionFragment.getQuestion());
            }
        }
        return invalid;
    }

    /**
     * returns all answer values
     * @return List of Surveys Answers
     */
    public List<SurveyAnswer> allAnswers() {
        List<SurveyAnswer> answers = new ArrayList<>();
        for (int i = 0; i < questionFragments.size(); i++) {
            QuestionFragment qFragment = questionFragments.get(i);
            SurveyQuestion question = qFragment.getQuestion();

            // Every question yields an answer even when answerValues returns null, so the result
            // is as long as questionFragments.
            SurveyAnswer answer = new SurveyAnswer(question.getQuestionId(), qFragment.answerValues());
            answers.add(answer);
        }
        return answers;
    }

    // Private

    private QuestionFragment fragmentFromQuestion(SurveyQuestion question) {
        int type = question.getType();
        // Single-select questions map to radio buttons (SingleChoiceFragment), not to
        // SingleSelectFragment. Any other type falls through to the base QuestionFragment, which
        // shows nothing, always passes validation and answers with an empty list.
        switch (type) {
            case SurveyQuestion.QUESTION_TYPE_SINGLE_SELECT:
                return SingleChoiceFragment.newInstance(question);
            case SurveyQuestion.QUESTION_TYPE_MULTIPLE_SELECT:
                return MultipleSelectFragment.newInstance(question);
            case SurveyQuestion.QUESTION_TYPE_FREE_TEXT:
                return FreeTextFragment.newInstance(question);
            case SurveyQuestion.QUESTION_TYPE_RATING:
                return RatingFragment.newInstance(question);
            case SurveyQuestion.QUESTION_TYPE_YES_NO:
                return YesNoFragment.newInstance(question);
        }
        return QuestionFragment.newInstance(question);
    }
}
