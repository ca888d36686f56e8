// Stand-in for the redux store library named org.meldevan (no registry serves it): written from
// this project's callers. An action is any value dispatched to the store.
package org.meldevan

interface Action
