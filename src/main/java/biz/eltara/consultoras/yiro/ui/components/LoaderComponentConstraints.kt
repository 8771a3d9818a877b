package biz.eltara.consultoras.yiro.ui.components

import androidx.constraintlayout.compose.ConstrainScope

// Pins all four edges of the constrained element to its parent.
object LoaderComponentConstraints : (ConstrainScope) -> Unit {
    /**
     * Being a function object, this can be passed directly as the constrainAs block. With default
     * sizing, linking opposite edges centres the element.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
