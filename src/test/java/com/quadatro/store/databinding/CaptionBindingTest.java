package com.quadatro.store.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadatro.store.BindingVariableNames;
import com.quadatro.store.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CaptionBindingTest {

    @Test
    public void homeHtmlShowsTheBoundText() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.home_html, null, false);
        assertTrue(binding instanceof CaptionBinding);

        int htmlContent = BindingVariableNames.variableNames.keyAt(
                BindingVariableNames.variableNames.indexOfValue("htmlContent"));
        assertTrue(binding.setVariable(htmlContent, "Summer <b>sale</b>"));
        binding.executePendingBindings();

        assertEquals("Summer sale", ((CaptionBinding) binding).textView.getText().toString());
    }
}
