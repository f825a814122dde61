/*
 * Renders abbreviation search results as a single text block for MainTuviettat. Each list becomes
 * lines that are stored in the view model's query field. A stream error opens the screen's exit
 * dialog.
 */
package app.ui.listener;

import app.model.TermMeaning;
import app.viewmodel.SearchViewModel;

import com.garmevel.R;
import com.garmevel.view.MainTuviettat;

import io.reactivex.observers.ResourceObserver;

import java.util.List;

/**
 * Each emitted list replaces query entirely; an empty list sets it to an empty string.
 */
public class AbbreviationObserver extends ResourceObserver<List<TermMeaning>> {
    public final MainTuviettat tuviettat;

    public AbbreviationObserver(MainTuviettat tuviettat) {
        this.tuviettat = tuviettat;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(List<TermMeaning> termMeanings) {
        // viewModel is read again on every emission, so tuviettat.viewModel must be set before
        // results arrive.
        SearchViewModel viewModel = tuviettat.viewModel;
        // one line per abbreviation: name, tab, arrow, tab, meaning
        StringBuilder builder = new StringBuilder();
        // Example: name "ABC" with meaning "xyz" adds " ABC", the tab string, "→", the tab string,
        // then "xyz\n".
        for (int i = 0; i < termMeanings.size(); i++) {
            builder.append(" ");
            builder.append(termMeanings.get(i).name);
            // R.string.tab is resolved from resources on both sides of the arrow.
            builder.append(viewModel.context.getResources().getString(R.string.tab));
            builder.append("\u2192");
            builder.append(viewModel.context.getResources().getString(R.string.tab));
            builder.append(termMeanings.get(i).meaning);
            builder.append("\n");
        }
        viewModel.query.set(builder.toString());
    }

    @Override
    public void onError(Throwable e) {
        MainTuviettat.showExitDialog(tuviettat);
    }
}
