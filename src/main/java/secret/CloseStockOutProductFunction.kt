/*
 * Supplies the navigation effect that closes the stock-out product screen.
 */
package secret

import com.oblavan.home.stockoutproduct.intents.StockOutProductNavEffect

object CloseStockOutProductFunction : () -> StockOutProductNavEffect {

    override fun invoke() = StockOutProductNavEffect.CloseStockOutProductScreen
}
