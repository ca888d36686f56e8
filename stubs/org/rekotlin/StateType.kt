// Stand-in for the redux store library named org.rekotlin (no registry serves it): marker of a
// store's state.
package org.rekotlin

interface StateType
