/*
 * Builds the search landing screen content from string resources and emits it as one data model.
 * Each call returns a cold flow, so the reads run only when the flow is collected, and they run
 * again on every collection. Array resources are read into lists first, then four single strings.
 * The labels are looked up by key while the model's constructor arguments are evaluated, and the
 * finished model is emitted once.
 */
package com.oblavan.common.usecase.serach

import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.common.model.search.SearchLandingDataModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Depends only on the string repository, so every value it emits comes from that source.
 */
class SearchLandingUseCaseImpl @Inject constructor(
    private val stringRepository: StringRepository
) : SearchLandingUseCase {

    /**
     * The flow completes after its one emission, so a collector that needs fresh text must collect
     * again. Nothing here catches exceptions, so any exception from the repository reaches the
     * collector.
     */
    override suspend fun getSearchLandingScreenContent(): Flow<SearchLandingDataModel> = flow {

        // Each array read passes emptyArray() as the second argument and converts the returned
        // array to a List, so the model holds lists rather than arrays.
        val staticWords = stringRepository.getString(
            R.array.arr_static_words,
            emptyArray()
        ).toList()

        val arrHeads = stringRepository.getString(
            R.array.arr_heads,
            emptyArray()
        ).toList()

        val arrSubHeads = stringRepository.getString(
            R.array.arr_subheads,
            emptyArray()
        ).toList()

        val arrTags = stringRepository.getString(
            R.array.arr_tags,
            emptyArray()
        ).toList()

        val staticTags = stringRepository.getString(
            R.array.static_tags,
            emptyArray()
        ).toList()

        val arrTitleTags = stringRepository.getString(
            R.array.arr_titles_tags,
            emptyArray()
        ).toList()

        val arrTitleTagDescriptions = stringRepository.getString(
            R.array.arr_title_tag_descriptions,
            emptyArray()
        ).toList()

        // Animation entries are passed through as raw strings, in resource order.
        val arrAnimations = stringRepository.getString(
            R.array.animations,
            emptyArray()
        ).toList()

        // The typewriter speeds stay strings here; nothing in this use case parses them.
        val arrTypewriterSpeeds = stringRepository.getString(
            R.array.typewriter_speeds,
            emptyArray()
        ).toList()

        // Unlike the arrays above, this value and the next three are single strings read by
        // resource id.
        val clearTypewriterSpeed = stringRepository.getString(R.string.clear_typewriter_speed)

        val titles = stringRepository.getString(R.string.srch_otvl_titles)

        val staticTagDescription = stringRepository.getString(R.string.static_tag_description)

        val subHeads = stringRepository.getString(R.string.sub_heads)

        // titles is exposed as onTheVerge. Every other field keeps its variable's name; the labels
        // the landing shows are the string resources (or remote content) under their keys.
        emit(
            SearchLandingDataModel(
                resultsLabel = stringRepository.getStringResource("searchResultsLabel"),
                totalResultsLabel = stringRepository.getStringResource("resultsForText"),
                filtersLabel = stringRepository.getStringResource("filterText"),
                orderByLabel = stringRepository.getStringResource("sortBy"),
                noSearchResultMessage = stringRepository.getStringResource("notFindOffersWithThisNameText"),
                categoriesText = stringRepository.getStringResource("categoriesText"),
                noCategoryFound = stringRepository.getStringResource("noCategoryFound"),
                includesDiscount = stringRepository.getStringResource("includesDiscount"),
                mustChooseAToneText = stringRepository.getStringResource("mustChooseAToneText"),
                notifyMeText = stringRepository.getStringResource("notifyMeText"),
                addToCartText = stringRepository.getStringResource("addText"),
                chooseOptionText = stringRepository.getStringResource("chooseOptionText"),
                filterYourOffers = stringRepository.getStringResource("filterYourOffers"),
                cleanButtonLabel = stringRepository.getStringResource("clean"),
                applyButtonLabel = stringRepository.getStringResource("applyText"),
                discountText = stringRepository.getStringResource("discountText"),
                staticWords = staticWords,
                arrHeads = arrHeads,
                arrSubHeads = arrSubHeads,
                arrTags = arrTags,
                staticTags = staticTags,
                arrTitleTags = arrTitleTags,
                arrTitleTagDescriptions = arrTitleTagDescriptions,
                arrAnimations = arrAnimations,
                arrTypewriterSpeeds = arrTypewriterSpeeds,
                clearTypewriterSpeed = clearTypewriterSpeed,
                onTheVerge = titles,
                staticTagDescription = staticTagDescription,
                subHeads = subHeads
            )
        )
    }
}
