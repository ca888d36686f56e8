// Stand-in for the redux store library named org.meldevan (no registry serves it): marker of a
// store's state.
package org.meldevan

interface StateType
