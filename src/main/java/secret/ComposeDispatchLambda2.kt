/*
 * Works as one four-argument function whose kind value picks the body to run, and each body casts
 * the stored data and the arguments to the types it needs. Kinds 0 and 2 and any other value draw
 * Compose content with p3 as the Composer and return Unit, while kind 1 binds a query and returns
 * a new cursor. Only kind 1 reads p4, and p1 is never read.
 */
package secret

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.RenderVectorGroup
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteProgram

import com.oblavan.order.models.MilestoneElement
import com.oblavan.order.view.elements.IndividualMilestoneElement
import com.oblavan.referrals.domain.models.Level
import com.oblavan.referrals.presentation.ui.ProductItem

import kotlin.jvm.functions.Function4

/**
 * Synthetic class holding several merged lambdas; [kind] selects the body:
 * vector painter content (0), SQLite cursor factory (1),
 * milestone list item (2) or prize list item (any other value).
 */
class ComposeDispatchLambda2(val `data`: Any?, val kind: Int): Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when(kind) {
            0 -> {
                RenderVectorGroup((`data` as ImageVector).root, null, p3 as Composer, 0, 2)
            }
            1 -> {
                // A null query fails at the non-null assertion on the next line before any cursor
                // is built.
                val query = p4 as SQLiteQuery?
                (`data` as SupportSQLiteQuery).bindTo(FrameworkSQLiteProgram(query!!))
                // Arguments are bound into the query before the cursor is created, so the cursor
                // runs with those values; p3 becomes the edit table name.
                return SQLiteCursor(p2 as SQLiteCursorDriver, p3 as String?, query)
            }
            2 -> {
                // p2 is an index into the milestone list, and an index out of range throws.
                IndividualMilestoneElement((`data` as List<MilestoneElement>)[p2 as Int], p3 as Composer, 0)
            }
            else -> {
                val levelVal = (`data` as Level?)
                // A null level or a null prize list gives a null prize instead of throwing.
                val prize =levelVal?.prizes?.get(p2 as Int)
                // A missing prize, url or description falls back to an empty string, so
                // ProductItem always gets non-null text.
                val url = prize?.url?:""
                val description = prize?.description?:""
                ProductItem(
                    url,
                    description,
                    p3 as Composer,
                    0
                )
            }



        }
        // Every kind except 1 ends here and returns Unit.
        return Unit

    }


}
