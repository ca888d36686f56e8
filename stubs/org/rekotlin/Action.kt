// Stand-in for the redux store library named org.rekotlin (no registry serves it): written from
// this project's callers. An action is any value dispatched to the store.
package org.rekotlin

interface Action
