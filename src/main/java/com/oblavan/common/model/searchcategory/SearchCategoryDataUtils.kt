/*
 * Wraps a mutable, nullable SearchCategoryDataX reference that starts as null.
 */
package com.oblavan.common.model.searchcategory

class SearchCategoryDataUtils (var searchCategoryDataX: SearchCategoryDataX?= null)
