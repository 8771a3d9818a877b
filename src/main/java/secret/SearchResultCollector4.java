/*
 * Writes each value from a flow into one state of the search pagination use case, chosen by kind.
 * Kind 0 sends a list to filtersState, 1 sends an Integer to totalResultsState, and any other kind
 * sends a list to pageLoadedState. emit always returns Unit.INSTANCE at once.
 */
package secret;

import com.oblavan.common.usecase.serach.SearchPaginationUseCaseImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SearchResultCollector4 implements FlowCollector {

    public final SearchPaginationUseCaseImpl useCase;
    public final int kind;

    public SearchResultCollector4(SearchPaginationUseCaseImpl useCase, int kind) {
        this.kind = kind;
        this.useCase = useCase;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (kind) {
            case 0:
                List list = (List) obj;
                Unit unit;
                // The inner switch tests kind again; here kind is always 0, so filtersState is the
                // only target.
                switch (kind){
                    case 0:
                        useCase.filtersState.setValue(list);
                        unit = Unit.INSTANCE;
                        break;
                    default:
                        useCase.pageLoadedState.setValue(list);
                        unit = Unit.INSTANCE;
                        break;
                }
                return unit;
            case 1:
                // A value that is not an Integer fails here with ClassCastException.
                Integer num = (Integer) obj;
                useCase.totalResultsState.setValue(num);
                return Unit.INSTANCE;
            default:
                List list2 = (List) obj;
                Unit unit2;
                // Here kind is neither 0 nor 1, so the inner default always picks pageLoadedState.
                switch (kind){
                    case 0:
                        useCase.filtersState.setValue(list2);
                        unit2 = Unit.INSTANCE;
                        break;
                    default:
                        useCase.pageLoadedState.setValue(list2);
                        unit2 = Unit.INSTANCE;
                        break;
                }
                return unit2;
        }
    }
}
