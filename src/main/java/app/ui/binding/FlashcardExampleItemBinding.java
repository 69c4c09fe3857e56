package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralrotec.ralrotec.entity.FlashcardExample;

public abstract class FlashcardExampleItemBinding extends ViewDataBinding {

    public FlashcardExample example;
    public final ImageView exampleImage;
    public final TextView exampleText;
    public final TextView exampleTranslation;

    public FlashcardExampleItemBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final ImageView exampleImage, final TextView exampleText,
            final TextView exampleToTranslation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exampleImage = exampleImage;
        this.exampleText = exampleText;
        this.exampleTranslation = exampleToTranslation;
    }

    public abstract void setExample(final FlashcardExample example);
}
