package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of an included FAQ item (a question and its answer) of the claim wizard's FAQ step. */
public abstract class FaqItemBinding extends ViewDataBinding {
   public String question;
   public String answer;

   public abstract void setQuestion(String question);

   public abstract void setAnswer(String answer);

   public FaqItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
      super(_bindingComponent, _root, _localFieldCount);
   }
}
