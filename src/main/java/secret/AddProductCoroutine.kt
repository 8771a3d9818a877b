/*
 * Adds a product to the cart in two steps: it resolves the analytics section from the influencer
 * flag and segment, then hands that section and every other argument, unchanged, to the view
 * model's addProduct. As a suspend function, it has to be called from a coroutine.
 */
package secret

import com.oblavan.home.pdp.viewModels.ProductDetailsViewModel

suspend fun addProductCoroutine(
                                        viewModel: ProductDetailsViewModel,
                                        isInfluencerSection: Boolean,
                                        segment: String,
                                        qty: Int,
                                        options: List<com.oblavan.capabilities.domain.model.cart.Variation>,
                                        parentSku: String,
                                        variantSku: String,
                                        onNavigateCart: () -> Unit,
                                        shouldOpenCart: Boolean,
                                        showLoginSheet: Boolean,
                                        productIndex: Int,
                                        sectionName: String,
                                        placement: String,
                                    ) {
                                        // The section is resolved first because addProduct takes
                                        // it as its section argument; the raw flag and segment are
                                        // not passed on.
                                        val context = viewModel.getAnalyticsSection(
                                            isInfluencerSection,
                                            segment
                                        )
                                        // Whether to open the cart, call onNavigateCart or show
                                        // the login sheet is left to addProduct, which is steered
                                        // by the two Boolean flags passed through here.
                                        viewModel.addProduct(
                                            qty = qty,
                                            section = context,
                                            options = options,
                                            parentSku = parentSku,
                                            variantSku = variantSku,
                                            onNavigateCart = onNavigateCart,
                                            shouldOpenCart = shouldOpenCart,
                                            showLoginSheet = showLoginSheet,
                                            productIndex = productIndex,
                                            sectionName = sectionName,
                                            placement = placement
                                        )
                                    }
