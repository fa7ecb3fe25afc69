package eventhandler

typealias ApiClient = analytics.client.ApiClient
