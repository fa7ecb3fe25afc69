package events

typealias ApiClient = analytics.client.ApiClient
