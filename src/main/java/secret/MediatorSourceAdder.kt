/*
 * Adds a LiveData source to a mediator and returns an EmittedSource for the pairing.
 */
package secret

import androidx.lifecycle.EmittedSource
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class MediatorSourceAdder(private val mediator:MediatorLiveData<Any?>,private val source:LiveData<Any?>) {

    fun addSource():EmittedSource{
         // The observer wraps a setter built on the same mediator, so source values pass into it.
         mediator.addSource(source,ObserverFunctionWrapper(LiveDataSetter(mediator,0),0))
         return EmittedSource(source,mediator)
    }
}
