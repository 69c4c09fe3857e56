/*
 * Holds the tallies of one review session and keeps per-category counts in three text fields, each
 * a run of "Name(amount)," entries. insertCategoryAndAmount parses the chosen field through
 * getCategoriesAndAmount, then rewrites the matching entry in place or appends a new one, so that
 * text format is the only state both methods share.
 */
package com.ralrotec.ralrotec.entity

import android.util.Log

import androidx.annotation.Keep

import java.io.Serializable
import java.util.Date

@Keep
data class ReviewProgress(
    var id: Int = 0,
    var cardReviews:Int = 0,
    var uniqueCategoriesReview:Int = 0,
    var categoriesTotalReviewed:String? = "",   //Save as "Category(x),"
    var categoriesWrongReviewed:String? = "",   //Save as "Category(x),"
    var categoriesRightReviewed:String? = "",   ////Save as "Category(x),"
    var topic:String? = "",
    var rightAnswers: Int = 0,
    var wrongAnswers: Int = 0,
    var pointsObtained: Int = 0,
    var date: Date = Date()
) : Serializable{

    fun getCategoriesAndAmount(parts:Int): List<Pair<String, Float>>{
        val categoriesList = mutableListOf<Pair<String, Float>>()

        // parts picks the field: 0 is total, 1 is right, 2 is wrong, and any other value falls
        // back to total.
        val categories = when(parts){
            0 ->categoriesTotalReviewed?.split(',')
            1 ->categoriesRightReviewed?.split(',')
            2 ->categoriesWrongReviewed?.split(',')
            else ->categoriesTotalReviewed?.split(',')
        }


        categories?.forEach {
            // Splitting on the trailing comma leaves an empty last piece, which this skips.
            if(it.isNotEmpty()){
                val category = it.substringBefore('(')
                // For "Math(2.0)" the name is "Math" and the amount is 2.0; an amount that fails
                // to parse is logged and counted as 0.
                val f = try {
                    it.substringAfter('(').substringBefore(')').toFloat()
                }catch (e:Exception){
                    Log.e("ReviewProgress", "Error parsing amount. (" + it +"), (" + it.substringAfter('(').substringBefore(')')+") "+e.message)
                    0.0f
                }
                val number = f
                val pair = Pair<String, Float>(category, number)
                categoriesList.add(pair)
            }
        }


        return categoriesList
    }

    fun insertCategoryAndAmount(category: String, amount:Int, parts: Int){
        val categoriesList = this.getCategoriesAndAmount(parts)
        val categoryAMount = categoriesList.find { it.first == category }
        if(categoryAMount != null) {
            // With "Math(2.0)," and amount 3, newAmount is 5.0, and the text "Math(2.0)" is
            // replaced by "Math(5.0)".
            val newAmount = categoryAMount.second + amount.toFloat()
            // A parts value other than 0, 1 or 2 changes nothing here, although reading it falls
            // back to the total field.
            when(parts){
                0 -> { categoriesTotalReviewed = categoriesTotalReviewed?.replace(category + "(" + categoryAMount.second + ")" , category + "(" + newAmount + ")") }
                1 -> { categoriesRightReviewed = categoriesRightReviewed?.replace(category + "(" + categoryAMount.second + ")" , category + "(" + newAmount + ")") }
                2 -> { categoriesWrongReviewed = categoriesWrongReviewed?.replace(category + "(" + categoryAMount.second + ")" , category + "(" + newAmount + ")") }
            }
        } else {
            // Stored as a float so the replace above finds it on the next update
            when (parts) {
                0 -> {
                    categoriesTotalReviewed += "$category(${amount.toFloat()}),"
                }
                1 -> {
                    categoriesRightReviewed += "$category(${amount.toFloat()}),"
                }
                2 -> {
                    categoriesWrongReviewed += "$category(${amount.toFloat()}),"
                }
            }
        }
    }
}
